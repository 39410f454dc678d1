// Stand-in for the outside company-logo search service: searches companies.json, serves a solid-colour PNG per company.
const http = require('http');
const zlib = require('zlib');
const crypto = require('crypto');
const companies = require('./companies.json');

const port = Number(process.env.LOGO_PORT || 8765);

function chunk(type, data) {
  const len = Buffer.alloc(4);
  len.writeUInt32BE(data.length);
  const body = Buffer.concat([Buffer.from(type, 'ascii'), data]);
  const crc = Buffer.alloc(4);
  crc.writeUInt32BE(zlib.crc32(body));
  return Buffer.concat([len, body, crc]);
}

// 64x64 RGB square, colour taken from a hash of the domain.
function png(domain, size = 64) {
  const rgb = crypto.createHash('md5').update(domain).digest().subarray(0, 3);
  const row = Buffer.alloc(1 + size * 3);
  for (let x = 0; x < size; x++) rgb.copy(row, 1 + x * 3);
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(size, 0);
  ihdr.writeUInt32BE(size, 4);
  ihdr[8] = 8; // bit depth
  ihdr[9] = 2; // truecolour
  return Buffer.concat([
    Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
    chunk('IHDR', ihdr),
    chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(size).fill(row)))),
    chunk('IEND', Buffer.alloc(0)),
  ]);
}

http.createServer((req, res) => {
  const url = new URL(req.url, `http://127.0.0.1:${port}`);
  if (req.method === 'GET' && url.pathname === '/v1/companies/suggest') {
    const q = (url.searchParams.get('query') || '').toLowerCase();
    const hits = companies.filter(c => c.name.toLowerCase().includes(q)).map(c => ({
      name: c.name, domain: c.domain, logo: `http://127.0.0.1:${port}/logos/${c.domain}.png`,
    }));
    res.writeHead(200, { 'Content-Type': 'application/json' });
    return res.end(JSON.stringify(hits));
  }
  const m = url.pathname.match(/^\/logos\/(.+)\.png$/);
  if (req.method === 'GET' && m && companies.some(c => c.domain === m[1])) {
    res.writeHead(200, { 'Content-Type': 'image/png' });
    return res.end(png(m[1]));
  }
  res.writeHead(404, { 'Content-Type': 'text/plain' });
  res.end('not found');
}).listen(port, '127.0.0.1');
